package app.global;

public class AppGlobals {
}
