package app.views;

public class ViewLookup {
}
