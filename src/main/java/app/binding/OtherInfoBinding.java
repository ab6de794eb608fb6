package app.binding;

public class OtherInfoBinding {
}
