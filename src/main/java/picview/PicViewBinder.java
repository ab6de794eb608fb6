package picview;

public class PicViewBinder {
}
