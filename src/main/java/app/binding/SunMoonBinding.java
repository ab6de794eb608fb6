package app.binding;

public class SunMoonBinding {
}
