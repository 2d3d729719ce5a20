/*
 * Supplies two kinds of public constants and no logic: int arrays of ids, each non-empty one
 * listed in strictly ascending numeric order, and int constants, all between 0 and 71, that the
 * type comment calls attribute indexes. Nothing in the class links a given index constant to a
 * given array, so any such pairing is kept by hand in the code that reads them. The arrays are
 * created once, when the class is initialized, and the same array objects are given to every
 * reader. The int constants are compile-time constants, which the Java compiler copies into each
 * class that reads them.
 */
package app.ui.attrs;

/**
 * declare-styleable attribute id arrays and attribute indexes.
 */
public final class AttrIndexes {
    /**
     * This is a static final int set from a literal, so the compiler inlines its value 15 wherever
     * it is read. After changing it, every class that uses it must be recompiled, or that class
     * keeps the old 15. Read as a position in ids_a, 15 selects the sixteenth entry, 2130969108,
     * because positions start at 0.
     */
    public static final int index_A0 = 15;
    /**
     * Twenty-nine ids, so valid positions run 0 to 28. The final modifier fixes only the
     * reference: any code can still overwrite an element, and every other reader sees the change,
     * so callers have to treat the contents as read-only. Inserting an id ahead of 2130969108
     * would move it from position 15 to 16. Every index constant that counts into this array at 15
     * or above would then need to grow by one.
     */
    public static final int[] ids_a = {2130968649, 2130968657, 2130968658, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968924, 2130968942, 2130968943, 2130968974, 2130969094, 2130969102, 2130969108, 2130969109, 2130969113, 2130969126, 2130969149, 2130969270, 2130969412, 2130969490, 2130969501, 2130969502, 2130969623, 2130969627, 2130969747, 2130969761};
    public static final int index_B0 = 16;
    /**
     * A single entry, so 0 is the only position in range; reading any larger index from this array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ids_b = {16842931};
    public static final int index_C0 = 17;
    /**
     * Zero is the only position inside the one-entry ids_c below, where it selects 16843071.
     */
    public static final int index_C1 = 0;
    /**
     * One id, 16843071, which is also position 0 of ids_j0 and position 11 of ids_n1, so the same
     * id needs a different position in each array.
     */
    public static final int[] ids_c = {16843071};
    public static final int index_D0 = 18;
    public static final int index_D3 = 0;
    /**
     * Empty, with length 0: a loop over it runs no times, and every positional read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ids_d = {};
    public static final int index_E0 = 19;
    public static final int index_E3 = 1;
    public static final int index_E5 = 0;
    /**
     * Six ids, five of which also occur in ids_a but at other positions: 2130969094 is position 3
     * here and position 13 in ids_a. A position therefore only has meaning together with the array
     * it counts into. Here, index_E3 = 1 would pick 2130968657.
     */
    public static final int[] ids_e = {2130968649, 2130968657, 2130968796, 2130969094, 2130969627, 2130969761};
    public static final int index_F0 = 20;
    public static final int index_F2 = 0;
    public static final int index_F5 = 1;
    /**
     * Two entries, so only positions 0 and 1 exist; index_F2 = 0 and index_F5 = 1 both fall inside
     * that range.
     */
    public static final int[] ids_f = {2130969001, 2130969132};
    public static final int index_G0 = 21;
    public static final int index_G2 = 1;
    public static final int index_G5 = 2;
    /**
     * Eight ids, at positions 0 to 7; read with index_G2 = 1 and index_G5 = 2, this array would
     * yield 2130968720 and 2130968723.
     */
    public static final int[] ids_g = {16842994, 2130968720, 2130968723, 2130969258, 2130969259, 2130969408, 2130969572, 2130969580};
    public static final int index_H0 = 22;
    public static final int index_H1 = 0;
    public static final int index_H2 = 2;
    public static final int index_H5 = 3;
    /**
     * Holds the same six values, in the same order, as ids_w5 further down, yet the two
     * initializers build separate array objects. Writing an element of one leaves the other
     * unchanged. Comparing them with == gives false, while Arrays.equals gives true.
     */
    public static final int[] ids_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int index_I0 = 23;
    public static final int index_I1 = 1;
    public static final int index_I3 = 0;
    public static final int index_I5 = 4;
    /**
     * 16843161 is the last entry here (position 1), the first in ids_j (position 0) and the only
     * one in ids_x5, so one id takes a different position in each array.
     */
    public static final int[] ids_i = {16842960, 16843161};
    public static final int index_J0 = 24;
    public static final int index_J1 = 2;
    public static final int index_J3 = 1;
    public static final int index_J5 = 5;
    /**
     * Four ids; positions 1 to 3 hold 16843849, 16843850 and 16843851 in order, so among those
     * three, position equals the offset from 16843849 plus one.
     */
    public static final int[] ids_j = {16843161, 16843849, 16843850, 16843851};
    public static final int index_K0 = 25;
    /**
     * index_K and index_K4 are both 0 but are separate constants, and changing one does not move
     * the other. Look up each constant rather than assuming that equal values stay equal.
     */
    public static final int index_K = 0;
    public static final int index_K2 = 1;
    public static final int index_K4 = 0;
    public static final int index_K5 = 6;
    /**
     * Nine ids, at positions 0 to 8, with 2130968974 at position 3.
     */
    public static final int[] ids_k = {16842964, 16843919, 16844096, 2130968974, 2130969002, 2130969247, 2130969248, 2130969249, 2130969613};
    public static final int index_L0 = 26;
    public static final int index_L = 1;
    public static final int index_L2 = 2;
    public static final int index_L4 = 2;
    public static final int index_L5 = 7;
    /**
     * Four ids in ascending order. An added id has to go in at its sorted place, which shifts the
     * positions of all larger ids in the array by one.
     */
    public static final int[] ids_u = {2130969604, 2130969605, 2130969609, 2130969610};
    public static final int index_M0 = 27;
    public static final int index_M = 2;
    public static final int index_M2 = 3;
    public static final int index_M4 = 3;
    public static final int index_M5 = 8;
    public static final int[] ids_v = {2130969244, 2130969245, 2130969246};
    public static final int index_N0 = 28;
    public static final int index_N = 3;
    public static final int index_N2 = 4;
    public static final int index_N4 = 4;
    public static final int index_N5 = 9;
    /**
     * Empty like ids_d: no position is in range, and iteration does nothing.
     */
    public static final int[] ids_z = {};
    public static final int index_O0 = 29;
    public static final int index_O = 4;
    public static final int index_O2 = 6;
    public static final int index_O4 = 5;
    public static final int index_O5 = 10;
    public static final int[] ids_A = {16843033, 2130969593, 2130969744, 2130969745};
    public static final int index_P0 = 30;
    public static final int index_P = 5;
    public static final int index_P2 = 7;
    public static final int index_P4 = 6;
    public static final int index_P5 = 12;
    public static final int[] ids_B = {16843074, 2130969738, 2130969739, 2130969740};
    public static final int index_Q0 = 31;
    public static final int index_Q = 6;
    public static final int index_Q2 = 8;
    public static final int index_Q4 = 7;
    public static final int index_Q5 = 14;
    /**
     * Seven ids. Its first entry, 16842804, also opens ids_D, ids_l0, ids_p4, ids_q4, ids_r7,
     * ids_m7 and ids_C3, so it is position 0 in each of those arrays.
     */
    public static final int[] ids_C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int index_R0 = 32;
    public static final int index_R = 7;
    public static final int index_R2 = 9;
    public static final int index_R4 = 8;
    /**
     * Twenty-two ids, at positions 0 to 21. It starts with the same 16842804 as ids_C, but the two
     * arrays share no other entry, so positions 1 to 6 pick different ids in the two.
     */
    public static final int[] ids_D = { 16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968955, 2130968956, 2130968957, 2130968958, 2130968960, 2130968961, 2130968962, 2130968963, 2130968978, 2130969037, 2130969073, 2130969082, 2130969175, 2130969251, 2130969671, 2130969720};
    public static final int index_S0 = 33;
    public static final int index_S = 8;
    public static final int index_S4 = 9;
    public static final int index_S5 = 0;
    /**
     * 127 ids, so positions run 0 to 126, well beyond 71, the largest index constant in the class.
     */
    public static final int[] ids_E = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968617, 2130968618, 2130968619, 2130968620, 2130968636, 2130968693, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968725, 2130968726, 2130968749, 2130968760, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968841, 2130968843, 2130968865, 2130968895, 2130968939, 2130968940, 2130968941, 2130968945, 2130968950, 2130968967, 2130968968, 2130968971, 2130968972, 2130968973, 2130969108, 2130969124, 2130969254, 2130969255, 2130969256, 2130969257, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969466, 2130969467, 2130969468, 2130969489, 2130969491, 2130969506, 2130969508, 2130969509, 2130969510, 2130969546, 2130969547, 2130969548, 2130969549, 2130969590, 2130969591, 2130969636, 2130969694, 2130969696, 2130969697, 2130969698, 2130969700, 2130969701, 2130969702, 2130969703, 2130969709, 2130969710, 2130969764, 2130969765, 2130969767, 2130969768, 2130969828, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846};
    public static final int index_T0 = 34;
    public static final int index_T = 9;
    public static final int index_T4 = 10;
    public static final int index_T2 = 0;
    /**
     * Twenty-two ids. Positions 1 to 14 hold 2130968661 to 2130968675 with 2130968666 absent, so
     * from 2130968667 on, an id's position is no longer its offset from 2130968661 plus one. For
     * example, 2130968667 sits at 6, not 7.
     */
    public static final int[] ids_F = {2130968650, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130969110, 2130969111, 2130969349, 2130969446, 2130969448, 2130969825, 2130969826};
    public static final int index_U0 = 35;
    public static final int index_U = 10;
    public static final int index_U4 = 11;
    public static final int index_U5 = 0;
    public static final int index_U2 = 1;
    public static final int[] ids_G = {16843065, 2130969099, 2130969127, 2130969360, 2130969565, 2130969567, 2130969776, 2130969779, 2130969784};
    public static final int index_V0 = 36;
    public static final int index_V4 = 12;
    public static final int index_V = 11;
    public static final int index_V5 = 1;
    public static final int index_V2 = 2;
    /**
     * Seventeen ids, at positions 0 to 16; 2130968974 is position 2 here, against 12 in ids_a and
     * 3 in ids_k.
     */
    public static final int[] ids_H = {2130968616, 2130968659, 2130968974, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969103, 2130969357, 2130969411, 2130969459, 2130969461, 2130969462, 2130969516};
    public static final int index_W0 = 37;
    public static final int index_W = 12;
    public static final int index_W4 = 13;
    public static final int index_W5 = 2;
    public static final int index_W2 = 3;
    public static final int[] ids_I = {16843072, 2130968871, 2130969143};
    /**
     * The series index_A0 to index_W0 counts 15 to 37 in steps of one, but this constant jumps to
     * 39, and index_Z0 ends at 41. After that, index_a0 starts again at 16, so values in these
     * series cannot be inferred from their neighbours.
     */
    public static final int index_X0 = 39;
    public static final int index_X4 = 14;
    public static final int index_X = 13;
    public static final int index_X5 = 3;
    public static final int index_X2 = 4;
    /**
     * Twenty-four ids. Its first five entries also open ids_D4 in the same order, so positions 0
     * to 4 pick the same id in either array, while position 5 differs.
     */
    public static final int[] ids_J = {16843039, 16843040, 16843840, 2130968659, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968688, 2130968689, 2130968690, 2130968691, 2130969089, 2130969298, 2130969299, 2130969300, 2130969459, 2130969461, 2130969462, 2130969465, 2130969552, 2130969560, 2130969564};
    public static final int index_Y0 = 40;
    public static final int index_Y = 14;
    public static final int index_Y4 = 15;
    public static final int index_Y5 = 4;
    public static final int index_Y2 = 5;
    public static final int[] ids_h0 = {2130968621};
    public static final int index_Z0 = 41;
    public static final int index_Z = 15;
    public static final int index_Z4 = 16;
    public static final int index_Z5 = 5;
    public static final int index_Z2 = 6;
    public static final int[] ids_i0 = {2130969505, 2130969563};
    /**
     * index_a0 = 16 shares its value with index_B0, index_Z4 and index_A2. The lowercase series
     * then runs to index_f0 = 21 and resumes at index_g0 = 23.
     */
    public static final int index_a0 = 16;
    public static final int index_a3 = 7;
    public static final int index_a5 = 17;
    public static final int index_a6 = 6;
    /**
     * Thirteen ids. 16843071 at position 0 is the single entry of ids_c, and 16843072 at position
     * 1 is the first entry of ids_I.
     */
    public static final int[] ids_j0 = {16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968886, 2130968887, 2130968889, 2130968890, 2130968892};
    public static final int index_b0 = 17;
    public static final int index_b3 = 8;
    public static final int index_b5 = 18;
    public static final int index_b6 = 7;
    public static final int[] ids_k0 = {16843016, 2130968746, 2130968747, 2130968748};
    public static final int index_c0 = 18;
    public static final int index_c3 = 9;
    public static final int index_c5 = 19;
    public static final int index_c6 = 8;
    /**
     * Forty-two ids, at positions 0 to 41, starting with the shared 16842804 at position 0.
     */
    public static final int[] ids_l0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968752, 2130968753, 2130968757, 2130968758, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968776, 2130968777, 2130968778, 2130968780, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968990, 2130969100, 2130969114, 2130969118, 2130969520, 2130969552, 2130969560, 2130969569, 2130969711, 2130969721};
    public static final int index_d0 = 19;
    public static final int index_d1 = 0;
    public static final int index_d5 = 20;
    public static final int index_d2 = 0;
    public static final int index_d6 = 9;
    public static final int[] ids_a1 = {2130968751, 2130968772, 2130968773, 2130968774, 2130969550, 2130969581, 2130969582};
    public static final int index_e0 = 20;
    public static final int index_e1 = 1;
    public static final int index_e5 = 21;
    public static final int index_e2 = 1;
    public static final int index_e6 = 10;
    public static final int[] ids_b1 = {2130969128, 2130969130, 2130969131};
    public static final int index_f0 = 21;
    public static final int index_f5 = 22;
    public static final int index_f2 = 2;
    public static final int index_f3 = 0;
    public static final int index_f6 = 11;
    public static final int[] ids_c1 = {2130968785, 2130968788};
    /**
     * index_g0 and index_g5 hold the same 23 as index_I0; as elsewhere, equal values are
     * independent constants.
     */
    public static final int index_g0 = 23;
    public static final int index_g5 = 23;
    public static final int index_g1 = 0;
    public static final int index_g2 = 3;
    public static final int index_g4 = 0;
    public static final int index_g3 = 1;
    public static final int index_g6 = 12;
    public static final int[] ids_f1 = {2130968786, 2130969329, 2130969551};
    public static final int index_h1 = 1;
    public static final int index_h5 = 24;
    public static final int index_h2 = 4;
    public static final int index_h3 = 2;
    public static final int index_h6 = 13;
    /**
     * Twenty-four ids; the run 2130969004 to 2130969011 fills positions 4 to 11 without a gap.
     */
    public static final int[] ids_j1 = {2130968800, 2130968801, 2130968802, 2130968893, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969019, 2130969084, 2130969352, 2130969540, 2130969542, 2130969614, 2130969747, 2130969749, 2130969750, 2130969757, 2130969760, 2130969763};
    public static final int index_i1 = 2;
    public static final int index_i4 = 0;
    public static final int index_i2 = 5;
    public static final int index_i3 = 3;
    public static final int index_i6 = 14;
    public static final int[] ids_k1 = {2130969188, 2130969189};
    public static final int index_j3 = 4;
    public static final int index_j4 = 1;
    public static final int index_j6 = 15;
    public static final int[] ids_l1 = {16843173, 16843551, 16844359, 2130968622, 2130969171};
    public static final int index_k5 = 0;
    public static final int index_k2 = 0;
    public static final int index_k3 = 6;
    public static final int index_k6 = 16;
    public static final int[] ids_m1 = {16843015, 2130968717, 2130968727, 2130968728};
    public static final int index_l5 = 1;
    public static final int index_l2 = 1;
    public static final int index_l = 0;
    public static final int index_l3 = 7;
    public static final int index_l6 = 17;
    /**
     * Its ids overlap heavily with ids_o1 and ids_q1 below, but each array has its own set of
     * entries, so a shared id can sit at a different position in each.
     */
    public static final int[] ids_n1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968677, 2130968678, 2130968679, 2130968745, 2130968875, 2130968876, 2130968954, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969402, 2130969403, 2130969474, 2130969481, 2130969788, 2130969790, 2130969829};
    public static final int index_m2 = 2;
    public static final int index_m0 = 0;
    public static final int index_m5 = 2;
    public static final int index_m3 = 8;
    public static final int index_m6 = 18;
    /**
     * Shares a long run of ids with ids_n1 but starts with a different set of leading entries, so
     * matching ids sit at different positions in the two arrays.
     */
    public static final int[] ids_o1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968677, 2130968678, 2130968679, 2130968745, 2130968872, 2130968875, 2130968876, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969182, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969243};
    public static final int index_n2 = 3;
    public static final int index_n0 = 1;
    public static final int index_n5 = 3;
    public static final int index_n3 = 9;
    public static final int index_n6 = 19;
    public static final int[] ids_p1 = {2130968878, 2130969487};
    public static final int index_o2 = 4;
    public static final int index_o0 = 3;
    public static final int index_o5 = 4;
    public static final int index_o3 = 10;
    public static final int index_o6 = 20;
    /**
     * Compared with ids_n1, this array adds 16843189, 16843190 and 2130968938 and lacks the final
     * 2130969829. The first thirteen entries agree, but from position 13 on the arrays are out of
     * step: position 13 is 16843189 here and 16843551 in ids_n1.
     */
    public static final int[] ids_q1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968677, 2130968678, 2130968679, 2130968745, 2130968875, 2130968876, 2130968938, 2130968954, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969402, 2130969403, 2130969474, 2130969481, 2130969788, 2130969790};
    public static final int index_o4 = 0;
    public static final int index_p6 = 21;
    public static final int[] ids_r1 = {2130969170, 2130969612};
    public static final int index_p5 = 5;
    public static final int index_p2 = 5;
    public static final int index_p0 = 4;
    public static final int index_q6 = 22;
    /**
     * Its first id, 16842931, is the single entry of ids_b and also opens ids_X1 and ids_Z3, so
     * position 0 picks it in all four arrays.
     */
    public static final int[] ids_s1 = {16842931, 2130969185, 2130969186, 2130969187, 2130969232, 2130969241, 2130969242};
    public static final int index_q5 = 6;
    public static final int index_q2 = 6;
    public static final int index_q0 = 5;
    public static final int index_r6 = 23;
    public static final int[] ids_t1 = {2130968635, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968925, 2130968926};
    public static final int index_r5 = 7;
    public static final int index_r2 = 7;
    public static final int index_r0 = 6;
    public static final int index_s6 = 24;
    public static final int[] ids_u1 = {2130968633, 2130968634, 2130968676, 2130968808, 2130968959, 2130969088, 2130969589, 2130969723};
    public static final int index_s5 = 8;
    public static final int index_s2 = 8;
    public static final int index_s0 = 7;
    public static final int index_t6 = 25;
    /**
     * A single id, 2130968974, which also appears in ids_a, ids_k, ids_H and ids_w1, among others,
     * each time at its own position. Only 0 is valid here.
     */
    public static final int[] ids_v1 = {2130968974};
    public static final int index_t5 = 9;
    public static final int index_s3 = 0;
    public static final int index_s4 = 0;
    public static final int index_t2 = 9;
    public static final int index_t0 = 8;
    public static final int index_u6 = 26;
    public static final int[] ids_w1 = {2130968799, 2130968974, 2130969012, 2130969013, 2130969100, 2130969569, 2130969573};
    public static final int index_w = 0;
    public static final int index_t3 = 1;
    public static final int index_t4 = 1;
    public static final int index_u0 = 9;
    public static final int index_u2 = 10;
    public static final int index_v6 = 27;
    /**
     * Two consecutive ids. ids_B1 below holds only the first, 2130968680, so position 0 picks the
     * same id in both arrays, while position 1 exists only here.
     */
    public static final int[] ids_x1 = {2130968680, 2130968681};
    public static final int index_x = 1;
    public static final int index_v3 = 0;
    public static final int index_u4 = 2;
    public static final int index_v0 = 10;
    public static final int index_v2 = 11;
    public static final int index_w6 = 28;
    public static final int[] ids_A1 = {16842766, 2130968659, 2130968660, 2130968692, 2130968974, 2130968990, 2130969027, 2130969028, 2130969100, 2130969112, 2130969351, 2130969497, 2130969520, 2130969552, 2130969560, 2130969569, 2130969820};
    public static final int index_y = 2;
    public static final int index_w3 = 1;
    public static final int index_v4 = 3;
    public static final int index_w0 = 11;
    public static final int index_w2 = 12;
    public static final int index_x6 = 29;
    public static final int[] ids_B1 = {2130968680};
    public static final int index_v7 = 3;
    public static final int index_x0 = 12;
    public static final int index_x2 = 13;
    public static final int index_w4 = 4;
    public static final int index_y6 = 30;
    public static final int[] ids_D1 = {2130969160, 2130969252};
    public static final int index_w7 = 4;
    public static final int index_y2 = 14;
    public static final int index_y1 = 0;
    public static final int index_y0 = 13;
    public static final int index_z6 = 31;
    public static final int[] ids_E1 = {2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080};
    public static final int index_x4 = 5;
    public static final int index_z2 = 15;
    public static final int index_z1 = 1;
    public static final int index_z0 = 14;
    public static final int index_A6 = 32;
    public static final int[] ids_F1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969072, 2130969081, 2130969082, 2130969083, 2130969795};
    public static final int index_y4 = 6;
    public static final int index_z3 = 0;
    public static final int index_A2 = 16;
    public static final int index_A3 = 1;
    public static final int index_A4 = 8;
    public static final int index_B2 = 19;
    public static final int index_B3 = 2;
    public static final int index_B4 = 9;
    public static final int index_B6 = 33;
    public static final int index_C2 = 20;
    public static final int index_C6 = 34;
    public static final int index_D2 = 21;
    public static final int index_D6 = 35;
    public static final int index_E4 = 2;
    public static final int index_E6 = 36;
    public static final int index_F3 = 2;
    public static final int index_F4 = 3;
    public static final int index_F6 = 37;
    public static final int index_G4 = 4;
    public static final int index_G6 = 38;
    public static final int index_H4 = 5;
    public static final int index_H6 = 39;
    public static final int index_I2 = 3;
    public static final int index_I4 = 6;
    public static final int index_I6 = 40;
    public static final int index_J6 = 41;
    public static final int index_K3 = 2;
    public static final int index_K6 = 42;
    public static final int index_L3 = 3;
    public static final int index_L6 = 43;
    public static final int index_M3 = 4;
    public static final int index_M6 = 44;
    public static final int index_N6 = 45;
    public static final int index_O6 = 46;
    public static final int index_P6 = 47;
    public static final int index_Q6 = 48;
    public static final int index_R6 = 49;
    public static final int index_S6 = 50;
    public static final int index_T6 = 51;
    public static final int index_U6 = 52;
    public static final int index_V6 = 53;
    public static final int index_W6 = 54;
    public static final int index_X6 = 55;
    public static final int index_Y6 = 56;
    public static final int index_Z6 = 57;
    public static final int index_a7 = 58;
    public static final int index_b7 = 59;
    /**
     * The run index_N6 to index_b7 counts 45 to 59 one by one, then this constant jumps to 62. The
     * rest of the run continues from 62 to 71 without using 60 or 61.
     */
    public static final int index_c7 = 62;
    public static final int index_d7 = 63;
    public static final int index_e7 = 64;
    public static final int index_f7 = 65;
    public static final int index_g7 = 66;
    public static final int index_h7 = 67;
    public static final int index_i7 = 68;
    public static final int index_j7 = 69;
    public static final int index_k7 = 70;
    public static final int index_l7 = 71;
    /**
     * index_m to index_t count 1 to 8 from index_l = 0, declared earlier, the same pattern as
     * index_K to index_Z, which count 0 to 15.
     */
    public static final int index_m = 1;
    public static final int index_n = 2;
    public static final int index_n7 = 0;
    public static final int index_o = 3;
    public static final int index_o7 = 1;
    public static final int index_p = 4;
    public static final int index_p7 = 2;
    public static final int index_q = 5;
    public static final int index_r = 6;
    public static final int index_s = 7;
    public static final int index_s7 = 0;
    public static final int index_t = 8;
    public static final int index_t7 = 1;
    public static final int index_u7 = 2;
    public static final int index_x7 = 5;
    public static final int index_y7 = 6;
    public static final int index_z4 = 7;
    public static final int index_z7 = 7;
    /**
     * From here to the end, the arrays have no index constants declared beside them, and the class
     * itself gives no positions into them.
     */
    public static final int[] ids_G1 = {16843017, 16843264, 2130969086};
    /**
     * Three ids. ids_L1 below is this array without its middle entry, so 16842961 is position 2
     * here and position 1 there.
     */
    public static final int[] ids_K1 = {16842755, 16842960, 16842961};
    public static final int[] ids_L1 = {16842755, 16842961};
    public static final int[] ids_M1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ids_N1 = {16843173, 16844052};
    public static final int[] ids_O1 = {2130968624, 2130968711, 2130968894, 2130968915, 2130969456, 2130969521, 2130969527, 2130969537, 2130969831};
    public static final int[] ids_P1 = {2130969298, 2130969299, 2130969300, 2130969459, 2130969461, 2130969462, 2130969465};
    /**
     * Eighteen ids. Positions 1 to 11 hold exactly the eleven ids of ids_A7, so an id at position
     * p in ids_A7 is at position p + 1 here; for example, 16843840 is at 10 in ids_A7 and at 11
     * here.
     */
    public static final int[] ids_Q1 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969087, 2130969402, 2130969404, 2130969788, 2130969790};
    /**
     * Twenty ids, sharing their first sixteen with ids_T1. After that, this array holds 2130969833
     * to 2130969836 and ids_T1 holds 2130969832 to 2130969835, so 2130969833 is position 16 here
     * but 17 in ids_T1.
     */
    public static final int[] ids_R1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969087, 2130969402, 2130969404, 2130969788, 2130969790, 2130969833, 2130969834, 2130969835, 2130969836};
    public static final int[] ids_S1 = {2130968917, 2130968954, 2130969087, 2130969168, 2130969404, 2130969474, 2130969476, 2130969477, 2130969478, 2130969479, 2130969583, 2130969788};
    public static final int[] ids_T1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968917, 2130969087, 2130969402, 2130969404, 2130969788, 2130969790, 2130969832, 2130969833, 2130969834, 2130969835};
    public static final int[] ids_U1 = {2130969087, 2130969404, 2130969405, 2130969406, 2130969449, 2130969451, 2130969452, 2130969792, 2130969793, 2130969794};
    public static final int[] ids_V1 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968677, 2130968678, 2130968679, 2130968745, 2130968875, 2130968876, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969350, 2130969354, 2130969359, 2130969363};
    public static final int[] ids_W1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968943, 2130968948, 2130969355, 2130969568};
    public static final int[] ids_X1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ids_Y1 = {2130969125, 2130969129};
    public static final int[] ids_Z1 = {16843436, 16843437};
    public static final int[] ids_a2 = {2130968652, 2130968653, 2130968654, 2130968655};
    public static final int[] ids_b2 = {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306};
    public static final int[] ids_c2 = {16843296, 16843916, 2130969576, 2130969577, 2130969578, 2130969579};
    public static final int[] ids_j2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968903, 2130968974, 2130969113, 2130969115, 2130969116, 2130969117, 2130969119, 2130969120, 2130969520, 2130969552, 2130969560, 2130969615, 2130969616, 2130969762};
    public static final int[] ids_E2 = {16842766, 2130968750, 2130969550, 2130969582};
    public static final int[] ids_J2 = {16843277, 2130968927, 2130968928, 2130968929, 2130968930, 2130969417, 2130969507, 2130969847, 2130969848, 2130969849};
    public static final int[] ids_S2 = {16843191, 16843192, 16843193, 16843194, 2130969141, 2130969153, 2130969154, 2130969161, 2130969162, 2130969166};
    public static final int[] ids_d3 = {16843237, 2130968739, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130969520, 2130969552, 2130969560, 2130969606, 2130969615, 2130969616};
    public static final int[] ids_e3 = {16843015, 2130968717, 2130968719, 2130968721, 2130968722, 2130968727, 2130968744, 2130968759, 2130968991, 2130968998, 2130969822};
    public static final int[] ids_p3 = {2130969607, 2130969608};
    public static final int[] ids_q3 = {2130968944, 2130968946, 2130968947, 2130968949, 2130969176};
    /**
     * Two ids. 2130969822 is position 1 here, the only entry (position 0) of ids_A5 and the last
     * entry (position 10) of ids_e3.
     */
    public static final int[] ids_r3 = {2130968727, 2130969822};
    /**
     * The pair 2130969552, 2130969560 recurs side by side in many arrays, among them ids_J,
     * ids_l0, ids_A1, ids_C4 and ids_T5, at a different pair of positions each time.
     */
    public static final int[] ids_u3 = {2130969552, 2130969560};
    public static final int[] ids_x3 = {2130969726, 2130969727, 2130969728, 2130969780, 2130969781, 2130969782};
    /**
     * Shares its last two ids, 16844159 and 2130969251, with ids_C3, which differs only at
     * position 0. Positions 1 and 2 therefore pick the same ids in both arrays.
     */
    public static final int[] ids_y3 = {16843958, 16844159, 2130969251};
    public static final int[] ids_C3 = {16842804, 16844159, 2130969251};
    public static final int[] ids_G3 = {2130968787, 2130969169};
    public static final int[] ids_H3 = {2130969271, 2130969273, 2130969411, 2130969624, 2130969748};
    public static final int[] ids_N3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ids_O3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968623, 2130968879, 2130969119, 2130969120, 2130969447, 2130969566, 2130969770};
    public static final int[] ids_P3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969495, 2130969617};
    public static final int[] ids_Q3 = {2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369};
    public static final int[] ids_R3 = {2130968628, 2130968954, 2130969401, 2130969403, 2130969474, 2130969788};
    public static final int[] ids_S3 = {2130969450, 2130969453};
    public static final int[] ids_T3 = {2130968631, 2130968916, 2130969182, 2130969370, 2130969402, 2130969570};
    public static final int[] ids_U3 = {2130968931, 2130969183};
    public static final int[] ids_V3 = {2130969668, 2130969669, 2130969670};
    public static final int[] ids_W3 = {16843093, 16843097, 16843173, 2130969297, 2130969552};
    public static final int[] ids_X3 = {2130968659, 2130968974, 2130969139, 2130969140, 2130969145, 2130969146, 2130969150, 2130969151, 2130969152, 2130969164, 2130969165, 2130969166, 2130969174, 2130969356};
    public static final int[] ids_Y3 = {2130969093, 2130969148, 2130969358, 2130969459, 2130969465};
    public static final int[] ids_Z3 = {16842931, 16842964, 16842973, 16843039, 2130968695, 2130968946, 2130968947, 2130968965, 2130968974, 2130969093, 2130969140, 2130969142, 2130969144, 2130969145, 2130969146, 2130969147, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969163, 2130969166, 2130969167, 2130969356, 2130969552, 2130969560, 2130969618, 2130969619, 2130969620, 2130969621, 2130969771};
    public static final int[] ids_a4 = {2130968784, 2130969667};
    public static final int[] ids_b4 = {2130968951, 2130968952, 2130968953, 2130969250, 2130969346, 2130969353, 2130969407, 2130969415, 2130969454, 2130969772, 2130969773, 2130969774};
    public static final int[] ids_c4 = {16843126, 16843465, 2130969455};
    public static final int[] ids_d4 = {2130969603};
    public static final int[] ids_e4 = {16842972, 16843551, 2130969221, 2130969402, 2130969829};
    public static final int[] ids_f4 = {2130969329};
    public static final int[] ids_h4 = {2130969361, 2130969824};
    public static final int[] ids_k4 = {2130969458, 2130969464};
    public static final int[] ids_l4 = {16842948, 16842987, 16842993, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969184, 2130969519, 2130969588, 2130969594};
    public static final int[] ids_m4 = {2130969133};
    public static final int[] ids_n4 = {2130968687};
    public static final int[] ids_p4 = {16842804, 16843087, 16843088, 2130968932, 2130968934, 2130968974, 2130969085, 2130969101, 2130969411, 2130969615, 2130969616, 2130969746};
    public static final int[] ids_q4 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626, 2130968627, 2130968637, 2130968789, 2130968870, 2130968933, 2130969090, 2130969093, 2130969101, 2130969121, 2130969181, 2130969503, 2130969504, 2130969543, 2130969544, 2130969545, 2130969622, 2130969631, 2130969821, 2130969830};
    public static final int[] ids_r4 = {2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908};
    public static final int[] ids_C4 = {2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130969552, 2130969560, 2130969615, 2130969616};
    public static final int[] ids_D4 = {16843039, 16843040, 16843840, 2130968659, 2130968682, 2130968897, 2130969552, 2130969560};
    public static final int[] ids_J4 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969091, 2130969092, 2130969172, 2130969173, 2130969362, 2130969724, 2130969725, 2130969729, 2130969730, 2130969731, 2130969735, 2130969736, 2130969737, 2130969741, 2130969742, 2130969743, 2130969776, 2130969777, 2130969778, 2130969783};
    public static final int[] ids_i5 = {2130969585, 2130969586, 2130969587};
    public static final int[] ids_j5 = {16843039, 2130968610, 2130968629, 2130968656, 2130968659, 2130968660, 2130968974, 2130969347, 2130969552, 2130969560};
    public static final int[] ids_u5 = {16842930, 16843126, 16843131, 16843362, 2130969490};
    public static final int[] ids_v5 = {16842960, 2130968877};
    /**
     * Equal in contents and order to ids_h above but a separate object, so a change made through
     * one reference is not seen through the other.
     */
    public static final int[] ids_w5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ids_x5 = {16843161};
    public static final int[] ids_y5 = {2130968935};
    public static final int[] ids_z5 = {16843044, 16843045, 16843074, 2130969571, 2130969592, 2130969634, 2130969635, 2130969637, 2130969732, 2130969733, 2130969734, 2130969775, 2130969785, 2130969786};
    public static final int[] ids_A5 = {2130969822};
    public static final int[] ids_B5 = {16842754, 16842994, 16843087};
    public static final int[] ids_C5 = {2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969661, 2130969662, 2130969664, 2130969665, 2130969666};
    public static final int[] ids_D5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969073, 2130969082, 2130969671, 2130969720};
    public static final int[] ids_R5 = {2130969715};
    public static final int[] ids_T5 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968999, 2130969000, 2130969003, 2130969095, 2130969096, 2130969097, 2130969098, 2130969104, 2130969105, 2130969106, 2130969107, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969484, 2130969485, 2130969486, 2130969492, 2130969493, 2130969494, 2130969552, 2130969560, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969628, 2130969629, 2130969630};
    public static final int[] ids_m7 = {16842804, 2130968988, 2130968989};
    public static final int[] ids_q7 = {16842927, 16843072, 2130968718, 2130968797, 2130968798, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130969270, 2130969272, 2130969348, 2130969356, 2130969409, 2130969410, 2130969490, 2130969623, 2130969625, 2130969626, 2130969747, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969758, 2130969759};
    public static final int[] ids_r7 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    public static final int[] ids_A7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] ids_B7 = {16842960, 2130968643, 2130968873, 2130968874, 2130968969, 2130969183, 2130969399, 2130969474, 2130969595, 2130969787, 2130969789};
    public static final int[] ids_C7 = {2130968877, 2130969512, 2130969513, 2130969514, 2130969515};
    public static final int[] ids_D7 = {16842752, 16842970, 2130969460, 2130969463, 2130969722};
    public static final int[] ids_E7 = {16842964, 2130968659, 2130968660};
    /**
     * One id, 16842948. It is position 0 in ids_n1, ids_o1, ids_q1, ids_V1 and ids_l4, but
     * position 1 in ids_W1.
     */
    public static final int[] ids_F7 = {16842948};
    /**
     * Three ids. 16842960, at position 0 here, is also position 0 in ids_i, ids_v5 and ids_B7, but
     * position 1 in ids_K1 and ids_n1.
     */
    public static final int[] ids_G7 = {16842960, 16842994, 16842995};
}
