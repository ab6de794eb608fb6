package callbacks;

public class ItemClickCallback {
}
