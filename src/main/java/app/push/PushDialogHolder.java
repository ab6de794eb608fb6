package app.push;

public class PushDialogHolder {
}
