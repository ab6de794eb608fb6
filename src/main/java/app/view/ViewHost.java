package app.view;

public class ViewHost {
}
