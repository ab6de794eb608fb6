package common;

public class AstrologyDao {
}
