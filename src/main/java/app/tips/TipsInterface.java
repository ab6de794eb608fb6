package app.tips;

public class TipsInterface {
}
