package app.binding;

public class CardActionBinding {
}
