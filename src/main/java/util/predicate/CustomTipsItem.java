package util.predicate;

public class CustomTipsItem {
}
