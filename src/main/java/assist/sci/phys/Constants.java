/*
 * Holds named double constants and one conversion from atomic mass units to MeV, done by
 * multiplying with MeV_per_AMU.
 */
package assist.sci.phys;

public final class Constants {
	/**
	 * The private constructor means the class is used only through its static members.
	 */
	private Constants() { }

	/**
	 * MeV / c² / m_u =\[\text{MeV c}^{-2}\text{ m}_u^{-1}\]
	 */
	public static final double MeV_per_AMU = 931.49410242;

	public static final double UP_MASS = 0.00236;

	public static final double DOWN_MASS = 0.00505;

	public static final double STRANGE_MASS = 0.102;

	public static final double CHARM_MASS = 1.369;

	public static final double BOTTOM_MASS = 4.487;

	public static final double TOP_MASS = 185.47;

	public static final double PROTON_MASS = 1.007276466621;

	public static final double NEUTRON_MASS = 1.00866491588;

	public static final double LAMBDA_MASS = 1.1977349;

	public static final double C_LAMBDA_MASS = 2.454615;

	public static final double B_LAMBDA_MASS = 6.0335;

	public static final double SIGMA_MASS = 1.280353785;

	public static final double ELECTRON_MASS = 0.00054858;

	public static final double MUON_MASS = 0.1134289259;

	public static final double TAU_MASS = 1.9075375736;


/* Gauge Bosons */

	public static final double W_MASS = 86.2904;

	public static final double Z_MASS = 97.8939;


/* Scalar Bosons */

	public static final double HIGGS_MASS = 134.3;

/* Special Methods */

	public static final double amu_to_MeV(final double amu) {
		// For example, 2 amu gives 2 × 931.49410242 = 1862.98820484 MeV; zero or negative input is
		// scaled the same way.
		return amu * MeV_per_AMU;
	}
}
