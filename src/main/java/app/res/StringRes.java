package app.res;

public class StringRes {
}
