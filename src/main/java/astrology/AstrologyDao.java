package astrology;

public class AstrologyDao {
}
