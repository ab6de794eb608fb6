package entity;

public class City {
}
