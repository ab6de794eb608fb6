package util.predicate;

public class MarkerMatcher {
}
