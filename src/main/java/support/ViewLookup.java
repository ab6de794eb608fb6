package support;

public class ViewLookup {
}
