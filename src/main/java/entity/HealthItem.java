package entity;

public class HealthItem {
}
