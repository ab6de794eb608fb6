package app.listeners;

public class ConstellationSelectAdapter {
}
