package la;

public class AstrologyDao {
}
