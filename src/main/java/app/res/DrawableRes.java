package app.res;

public class DrawableRes {
}
