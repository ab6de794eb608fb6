package app.theme;

public class ColorLayoutCallback {
}
