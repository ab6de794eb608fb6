package app.viewholder;

public class BindingViewHolder {
}
