package app.res;

public class RadarIds {
}
