package app.binding;

public class TyphoonBinding2 {
}
