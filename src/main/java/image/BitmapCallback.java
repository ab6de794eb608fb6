package image;

public class BitmapCallback {
}
