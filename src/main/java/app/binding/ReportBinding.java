package app.binding;

public class ReportBinding {
}
