package model;

public class AlertTip {
}
