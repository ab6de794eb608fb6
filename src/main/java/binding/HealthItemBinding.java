package binding;

public class HealthItemBinding {
}
