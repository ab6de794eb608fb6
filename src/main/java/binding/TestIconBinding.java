package binding;

public class TestIconBinding {
}
