package binding;

public class EveryDayBinding {
}
