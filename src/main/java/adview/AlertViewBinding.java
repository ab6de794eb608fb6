package adview;

public class AlertViewBinding {
}
