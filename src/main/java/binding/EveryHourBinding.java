package binding;

public class EveryHourBinding {
}
