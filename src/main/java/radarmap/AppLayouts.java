package radarmap;

public class AppLayouts {
}
