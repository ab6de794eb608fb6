package handlers;

public class CardActionHandler {
}
