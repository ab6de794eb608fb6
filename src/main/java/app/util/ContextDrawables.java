package app.util;

public class ContextDrawables {
}
