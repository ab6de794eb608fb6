package app.res;

public class ColorRes {
}
