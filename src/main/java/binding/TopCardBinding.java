package binding;

public class TopCardBinding {
}
