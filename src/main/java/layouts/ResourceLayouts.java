package layouts;

public class ResourceLayouts {
}
