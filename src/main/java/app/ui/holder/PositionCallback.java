package app.ui.holder;

public class PositionCallback {
}
