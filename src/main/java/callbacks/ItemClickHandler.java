package callbacks;

public class ItemClickHandler {
}
