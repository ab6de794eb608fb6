package app.weather.card;

public class RainProbabilityCard {
}
