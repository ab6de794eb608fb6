package include;

public class IncludedLayout {
}
