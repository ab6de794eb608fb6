package display;

public class DisplayText {
}
