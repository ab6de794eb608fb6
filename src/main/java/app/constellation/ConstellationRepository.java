package app.constellation;

public class ConstellationRepository {
}
