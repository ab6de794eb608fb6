package marker;

public class TipsMarker {
}
