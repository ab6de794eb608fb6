package forecast;

public class Notice {
}
