package app.model;

public class ConstellationInfo {
}
