package app.resource.layout;

public class ViewIds {
}
