package shared;

/**
 * Holds the object whose end image a typhoon lookup shows or hides (an ObjectHolder of the radar
 * screen).
 */
public class ImageHolder {
    public Object content;

    public ImageHolder(Object content) {
        this.content = content;
    }
}
