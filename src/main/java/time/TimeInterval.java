package time;

public class TimeInterval {
}
