package format;

public class NumberText {
}
