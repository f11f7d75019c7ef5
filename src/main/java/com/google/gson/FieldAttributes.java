/*
 * Wraps one object and, depending on the constructor that supplied it, either passes it to a
 * receiver or runs one step of a bitwise update over the many int fields of a zzaqf state. The
 * update copies state fields into locals, combines them with AND, OR, XOR and NOT through a long
 * chain of temporaries, and writes results back into the same object, so each call's outputs
 * become the next call's inputs. No shifts or arithmetic are used, so each bit position of every
 * result depends only on the same bit position of the inputs. Callers must invoke the overload
 * that matches the constructor used.
 */
package com.google.gson;

import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqf;
import com.google.android.gms.internal.ads.zzcn;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzel;

/**
 * Both overloads work on the single field and cast it to the type their constructor accepts. An
 * instance built from a zzdn therefore supports only zza(Object), and one built from a zzaqf
 * supports only zza(byte[], byte[]); calling the other overload throws ClassCastException.
 */
public final class FieldAttributes implements zzapg, zzel {
    /**
     * Declared as Object so that either constructor can store its argument here; it is never
     * reassigned after construction.
     */
    public final Object field;

    public FieldAttributes(zzdn value) {
        this.field = value;
    }

    public FieldAttributes(zzaqf state) {
        this.field = state;
    }

    // Hands the wrapped value to the given receiver.
    @Override
    public final void zza(Object receiver) {
        // The receiver must be a zzcn, or the cast on the next line throws ClassCastException.
        zzdn value = (zzdn) this.field;
        ((zzcn) receiver).zzu(value);
    }

    // Mixes the state words of the wrapped object in place; the byte arrays are not read.
    @Override
    public final void zza(byte[] input, byte[] output) {
        // A null state passes this cast, but the first field read below then throws
        // NullPointerException.
        zzaqf state = (zzaqf) this.field;
        // Each word* local captures a field before any write, so later expressions keep seeing the
        // starting value even after the field is replaced; zzW, for example, is overwritten only
        // near the end of the method.
        int wordW = state.zzW;
        // New zzE is zzcg ^ zzW ^ zzE; for example 0b1100 ^ 0b1010 ^ 0b0110 gives 0b0000. The
        // result stays in t and is reused throughout instead of being re-read from the field.
        int t = state.zzcg ^ wordW ^ state.zzE;
        state.zzE = t;
        int wordU = state.zzU;
        int t1 = t & wordU;
        // t2, the complement of zzU, is kept for the later zzM block (t70, t261, t315).
        int t2 = ~wordU;
        int wordaS = state.zzaS;
        int wordbl = state.zzbl;
        int t3 = wordaS & wordbl;
        int wordbE = state.zzbE;
        // In Java, & binds tighter than ^, and ^ tighter than |, so this parses as ((((t3 & zzbE)
        // ^ zzaY) & ~zzj) ^ zzbm). Adding or moving parentheses anywhere in this method changes
        // the results.
        int t4 = (t3 & wordbE ^ state.zzaY) & ~state.zzj ^ state.zzbm;
        int wordal = state.zzal;
        int t5 = wordW ^ (t4 | wordal) ^ state.zzA;
        state.zzA = t5;
        int worde = state.zze;
        int t6 = t5 & worde;
        int t7 = t5 ^ worde;
        int wordI = state.zzI;
        int t8 = wordI | t7;
        int t9 = worde | t5;
        int t10 = ~worde & t5;
        // t11 equals t9 because e | (~e & t5) is e | t5. With e = 0b1100 and t5 = 0b1010, both are
        // 0b1110.
        int t11 = worde | t10;
        int t12 = ~t5 & worde;
        int t13 = wordI | t12;
        // t14 equals t6 because e & ~(~t5 & e) is e & t5. With the numbers above, t12 = 0b0100 and
        // t14 = t6 = 0b1000.
        int t14 = ~t12 & worde;
        int t15 = wordI | t14;
        int t16 = state.zzbQ ^ t3 ^ state.zzbS ^ state.zzbc;
        int wordaL = state.zzaL;
        int t17 = state.zzl ^ ~wordaL & t3;
        // The right side, including the old zzm and the old zzaT, zzcb and zzam, is evaluated
        // before the store, and the result goes to both zzm and t18. Those three fields are
        // replaced only further down, so moving their writes above this line would feed new values
        // in here.
        int t18 = state.zzm = ~t17 & wordbE ^ state.zzcb ^ state.zzaT ^ state.zzam ^ state.zzm;
        // Parses as (t17 ^ zzbV) | zzal, because ^ binds before |.
        int t19 = t16 ^ (t17 ^ state.zzbV | wordal) ^ state.zzO;
        state.zzO = t19;
        int wordbF = state.zzbF;
        int t20 = wordbF & t19;
        int t21 = ~t19;
        int t22 = wordbF & t21;
        int t23 = state.zzav ^ state.zzbX ^ state.zzB;
        int wordg = state.zzg;
        int wordS = state.zzS;
        // (g | S) ^ S equals g & ~S. With g = 0b1100 and S = 0b1010, 0b1110 ^ 0b1010 gives 0b0100.
        int t24 = (wordg | wordS) ^ wordS;
        int t25 = state.zzaK ^ t24 ^ state.zzbW;
        int wordK = state.zzK;
        int t26 = t25 & ~wordK ^ t23 ^ state.zzx;
        int wordbk = state.zzbk;
        int wordF = state.zzF;
        int t27 = t26 & wordbk ^ wordF;
        int wordaj = state.zzaj;
        int t28 = t26 & wordaj;
        int wordh = state.zzh;
        int t29 = ~wordh;
        int wordaZ = state.zzaZ;
        int wordp = state.zzp;
        // Parses as zzp | (zzaZ ^ ((zzaj ^ t28) & ~zzh)). Since t28 = t26 & zzaj, the term zzaj ^
        // t28 is zzaj & ~t26.
        int t30 = wordp | wordaZ ^ (wordaj ^ t28) & t29;
        int t31 = t26 & wordaZ;
        int wordci = state.zzci;
        int wordbf = state.zzbf;
        int t32 = wordbf ^ t26 & wordbf ^ wordh;
        int t33 = ~wordaZ & t26;
        int wordau = state.zzau;
        int t34 = wordau ^ t33 ^ wordh ^ state.zzbJ;
        int t35 = ~wordaj & t26 ^ wordci;
        int t36 = ~wordF & t26 ^ wordaZ;
        int t37 = (~wordau & t26 ^ state.zzC) & wordh ^ wordbk ^ state.zzbH;
        int wordN = state.zzN;
        int t38 = wordci ^ t31 ^ (wordau ^ t28) & t29 ^ state.zzaD;
        int t39 = ~wordN;
        // t40 becomes the new zzbs, and t40 with its complement t41 drives the block below that
        // mixes zzae, zzbe, zzs and zzu.
        int t40 = t38 & t39 ^ t34 ^ state.zzbs;
        state.zzbs = t40;
        int wordae = state.zzae;
        int t41 = ~t40;
        int t42 = wordae & t41;
        int t43 = t37 | wordN;
        int wordbe = state.zzbe;
        int t44 = wordbe & t41;
        int t45 = wordae & t44;
        int words = state.zzs;
        int t46 = words & t41;
        int t47 = ~wordbe;
        int wordbq = state.zzbq;
        int t48 = t40 & t47;
        // zzbq becomes (t40 & ~zzbe) ^ old zzbq; t49 keeps the new value for t178 and t183.
        int t49 = state.zzbq = t48 ^ wordbq;
        int t50 = wordbe ^ wordae & t48;
        int wordu = state.zzu;
        int t51 = t40 & wordu;
        int t52 = t40 ^ wordbe;
        int t53 = t52 ^ wordae;
        int t54 = wordae & t52;
        int t55 = wordae & t40;
        int t56 = wordbe | t40;
        int t57 = state.zzaw = ~(t56 & t47) & wordae ^ t52;
        int t58 = t40 & words;
        int t59 = ~t52 & wordae;
        int t60 = t40 & wordbe;
        int t61 = ~t60;
        int t62 = wordae & t61;
        int t63 = wordbe & t61;
        int t64 = wordae & t60;
        int t65 = state.zzz = t40 ^ t64;
        int t66 = wordci ^ t26;
        int t67 = t66 | wordh;
        // Parses as ((A & ~zzN) ^ B) ^ zzac, where A and B are the two parenthesised groups; the
        // result is the new zzac and is reused as t68.
        int t68 = (t36 ^ (wordbf ^ t33) & t29 ^ (~wordbf & t26 ^ wordaZ ^ t67 | wordp)) & t39
                ^ (t27 ^ t67 ^ (t35 ^ t66 & t29 | wordp)) ^ state.zzac;
        state.zzac = t68;
        int t69 = t32 ^ t30;
        int t70 = t68 & t2;
        int t71 = state.zzbL ^ (t35 ^ t33 & t29) ^ t43 ^ state.zzY;
        state.zzY = t71;
        int t72 = t11 ^ (t71 | t5);
        int t73 = wordI & ~t72;
        int t74 = t68 | t;
        int t75 = ~wordI;
        int t76 = ~t71;
        int t77 = t10 & t76;
        int t78 = t6 ^ t77;
        int t79 = t71 | t9;
        int t80 = wordI & (t14 ^ t79);
        int t81 = worde & t76;
        int t82 = worde ^ t81 ^ t8;
        int t83 = t7 ^ t81;
        int t84 = t83 ^ t15;
        int t85 = t9 ^ (t71 | t7);
        int t86 = t71 | t14;
        int t87 = t7 ^ t86;
        int t88 = t71 | t10;
        int t89 = t7 ^ t88;
        int t90 = (t5 ^ t77) & wordI;
        int t91 = t6 ^ t11 & t76;
        int t92 = t5 ^ t86;
        int t93 = t5 ^ t88;
        int t94 = wordI & t93;
        int t95 = wordI | t93;
        int t96 = t10 ^ t79;
        int t97 = t77 ^ t13;
        int t98 = t12 ^ (t11 ^ t7 & t76) & t75;
        int t99 = t12 & t76;
        // t100 becomes the new zzG; its complement t107 and the mixes with t19, zzbF, zzbT, zzq
        // and zzi that follow feed the zzaL, zzp, zzt and zzL updates near the end.
        int t100 = t69 ^ (wordN | state.zzbO ^ t31 & t29) ^ state.zzG;
        state.zzG = t100;
        int wordq = state.zzq;
        int t101 = t100 & t21;
        int t102 = wordbF & t101;
        int t103 = wordq & t100;
        int t104 = t101 ^ t20;
        int wordbT = state.zzbT;
        int t105 = wordbT & t104;
        int t106 = ~t104 & wordbT;
        int t107 = ~t100;
        int t108 = wordq & t107;
        int wordi = state.zzi;
        int t109 = t108 & wordi;
        int t110 = t100 | t19;
        int t111 = t110 ^ t22;
        int t112 = wordbT & t111;
        int t113 = ~t111 & wordbT;
        int t114 = ~t110;
        int t115 = wordbT & t114;
        int t116 = wordbF & t110;
        int t117 = t110 ^ wordbF;
        int t118 = t110 & t21;
        int t119 = t19 ^ wordbF & t114;
        int t120 = t118 ^ wordbF;
        int t121 = ~wordbT;
        int t122 = ~t120 & wordbT;
        int wordn = state.zzn;
        int t123 = t120 & wordbT;
        int t124 = t118 ^ t102;
        int t125 = wordn ^ t124;
        int t126 = wordbF & (t19 & t100);
        int t127 = ~(t100 ^ t108) & wordi;
        int t128 = t100 ^ t19;
        int t129 = wordbF & ~t128;
        int t130 = t128 ^ t22 ^ wordbT;
        int t131 = t128 ^ t20;
        int t132 = (t110 ^ t129) & wordbT;
        int t133 = t19 & t107;
        int t134 = wordbT & ~(wordbF & t107);
        int t135 = wordi & t107;
        int wordai = state.zzai;
        // zzai is used twice here through the captured wordai, since the field itself is
        // overwritten a few lines below.
        int t136 = state.zzaa & ~(~t24 & wordai) ^ (t24 & wordai ^ state.zzaF) ^ state.zzaU ^ state.zzd;
        state.zzd = t136;
        int wordbR = state.zzbR;
        int t137 = ~t136;
        int t138 = wordbR & t137 ^ state.zzJ;
        int wordbY = state.zzbY;
        int wordbM = state.zzbM;
        int wordt = state.zzt;
        int t139 = (wordt ^ wordbM & t137) & wordbY;
        int wordX = state.zzX;
        int t140 = wordX & t136;
        int t141 = ~t138 & wordbY;
        int t142 = ~wordaS;
        int t143 = wordX & (wordbE & t136);
        // New zzai is zzX & zzbE & t136 & ~zzaS; t144 carries the same value into t175.
        int t144 = state.zzai = t143 & t142;
        // The old zzbG is read here, before this call replaces it further down.
        int t145 = state.zzbG | t136;
        int t146 = state.zzbt ^ t145;
        int t147 = state.zzr | t136;
        int t148 = state.zzbD ^ t147;
        int t149 = state.zzaE & t137;
        int t150 = ~(state.zzaq ^ t149) & wordbY;
        int t151 = wordbE & t137;
        int t152 = wordX & t151;
        int t153 = wordX & (t136 | t151);
        int t154 = ~wordbE & t136;
        int wordP = state.zzP;
        int t155 = wordP & (t136 ^ wordaS & (t154 ^ t152));
        int t156 = ~t154;
        int t157 = wordX & t156;
        int t158 = t156 & t136;
        int t159 = t154 ^ t157;
        int t160 = ~t158 & wordX;
        int t161 = (~t159 & wordaS ^ t159) & wordP;
        int wordan = state.zzan;
        int t162 = t63 ^ t42;
        int t163 = t52 ^ t55;
        int t164 = t52 ^ t54;
        int t165 = t52 ^ t45;
        int t166 = t60 ^ t62;
        int wordaf = state.zzaf;
        int t167 = wordbE | t136;
        int t168 = ~t167 & wordX ^ wordbE;
        state.zzg = t168;
        int t169 = ~(t159 ^ t154 & t142 ^ ~(wordan ^ t154) & wordP) & wordaf;
        int t170 = t158 ^ t140;
        int t171 = ~(wordbE ^ t168 & t142) & wordP;
        int t172 = state.zzah & t137 ^ state.zzbP;
        int t173 = wordbE ^ t136;
        int t174 = state.zzcp = t170 ^ wordaS ^ ~(~t173 & wordX & wordaS ^ t136) & wordP;
        int t175 = ~((t168 ^ t173 & t142) & wordP ^ t144) & wordaf;
        // The nested assignments run inside out: zzcm = t173 ^ t160, then zzco = (t170 | zzaS) ^
        // zzcm, then t176 = zzco ^ t155.
        int t176 = (state.zzco = (t170 | wordaS) ^ (state.zzcm = t173 ^ t160)) ^ t155;
        // zzaF = t173 ^ t157 is stored first, then zzbG = t174 ^ ((... ^ zzaF) & zzaf); xoring
        // with the captured zzK gives t177, the new zzK.
        int t177 = (state.zzbG = t174 ^ (~(wordbE ^ t140 ^ (t167 | wordaS)) & wordP ^ (state.zzaF = t173 ^ t157)) & wordaf)
                ^ wordK;
        state.zzK = t177;
        int wordbC = state.zzbC;
        // t177 and its complement t181 now choose between the t40-block terms when forming outputs
        // such as zzaR and t213.
        int t178 = (t49 ^ (t177 | t50)) & wordbC;
        int t179 = state.zzaR = t165 ^ (t177 | t64);
        int t180 = ~(t65 ^ (t177 | t53)) & wordbC;
        int t181 = ~t177;
        int t182 = t57 ^ t163 & t181;
        int t183 = ~(t49 ^ (t177 | t56)) & wordbC;
        // Parses as t40 | (zzs ^ (zzbx & ~t177)); the old zzbx is read here before t207 replaces
        // it.
        int t184 = t40 | words ^ state.zzbx & t181;
        int t185 = t177 | words;
        int t186 = t40 & (wordu ^ t185);
        int t187 = wordbC & (t166 ^ (t177 | t162));
        int t188 = t63 | t177;
        int t189 = state.zzbj & t181;
        int t190 = words ^ t189;
        int t191 = t53 ^ (t177 | t164);
        int t192 = wordu ^ (state.zzbp | t177);
        state.zzbp = t192;
        int t193 = t18 & ~(t192 ^ t58);
        int wordbK = state.zzbK;
        int wordbZ = state.zzbZ;
        int t194 = (t151 ^ t143) & t142;
        int t195 = t56 ^ t45;
        int t196 = t56 ^ t59;
        int t197 = t44 ^ t55;
        int t198 = t40 ^ t54;
        int t199 = wordbZ ^ (t177 | wordbK);
        int t200 = t199 ^ t51;
        int t201 = ~(t195 ^ t177) & wordbC;
        int t202 = worde ^ t185;
        state.zzaT = t202;
        int wordbu = state.zzbu;
        int t203 = t202 ^ t184 ^ t18 & ~(t199 ^ t46);
        int t204 = t190 ^ (t40 | wordbK ^ t189) ^ t193;
        int t205 = words ^ t185;
        // New zzs is t192 ^ (t205 | t40), and t206 adds t18 & (e ^ (t202 & ~t40)). words still
        // holds the old zzs, which t205 has already used.
        int t206 = (state.zzs = t192 ^ (t205 | t40)) ^ t18 & (worde ^ t202 & t41);
        // zzbx takes t203 & zzbu and zzal takes t203 | zzbu, each xored with t206; zzab then
        // accumulates zzbx by xor.
        int t207 = state.zzbx = t203 & wordbu ^ t206;
        int t208 = ~(t55 & t177) & wordbC;
        int t209 = state.zzab = t207 ^ state.zzab;
        int t210 = state.zzal = (t203 | wordbu) ^ t206 ^ wordal;
        int wordax = state.zzax;
        int t211 = t18 & ~(t205 ^ t186) ^ t200;
        state.zzax = (wordbu | t204) ^ t211 ^ wordax;
        // New zzl mixes in the captured zzX; zzX itself is replaced later from t339.
        int t212 = state.zzl = t204 & wordbu ^ t211 ^ wordX;
        int t213 = t163 ^ t177 & t61 ^ t178;
        int t214 = ~(t196 ^ t197 & t181) & wordbC;
        int t215 = t173 ^ t153 ^ t194 ^ t171 ^ t175 ^ state.zzbb;
        state.zzbb = t215;
        int t216 = state.zzat ^ t215;
        int wordc = state.zzc;
        int t217 = ~wordc;
        int t218 = wordae ^ (t177 | t163) ^ t187;
        int wordk = state.zzk;
        int t219 = t191 ^ ~(t198 & t181) & wordbC;
        int t220 = ~t215;
        int t221 = wordk & t220;
        int t222 = t5 & (t215 ^ t221);
        int t223 = wordI ^ t215;
        int t224 = wordk & t215;
        int t225 = t5 & t220;
        int t226 = wordI | t215;
        int t227 = t5 & (t216 & t217 ^ t226);
        int t228 = t226 ^ wordk;
        int t229 = wordk & t226;
        int t230 = wordc | t215 ^ t229;
        int t231 = ~t226 & wordk;
        int t232 = t220 & t226;
        int t233 = t232 ^ t221;
        int t234 = t5 & (t233 ^ state.zzR);
        int t235 = t215 & wordI;
        int t236 = t235 ^ state.zzcc;
        int t237 = t235 ^ t229;
        state.zzbj = t237;
        int t238 = t235 ^ state.zzas;
        int t239 = t238 & t217;
        // zzbQ is t215 & (zzI ^ zzk), since t235 ^ t224 is (t215 & zzI) ^ (zzk & t215). zzaJ then
        // adds c | t233, and the whole result xored with the old zzN becomes the new zzN.
        int t240 = wordbF & ~(t5 & (t237 ^ t239) ^ ~(~t223 & wordk ^ t226) & wordc)
                ^ ((state.zzaJ = (state.zzbQ = t235 ^ t224) ^ (wordc | t233)) ^ t225) ^ wordN;
        state.zzN = t240;
        int t241 = t235 ^ wordk;
        int t242 = wordbF & ~(t235 ^ t239 ^ t5 & (t235 ^ wordk & t235 ^ t241 & t217)) ^ (t228 ^ t230 ^ t5 & ~(t241 ^ t239))
                ^ wordbE;
        state.zzbE = t242;
        state.zzT = wordbF & ~(t236 & t217 ^ t232 ^ t5 & ~(wordc | t238)) ^ (t241 ^ t226 & t217 ^ t227) ^ state.zzT;
        int t243 = t215 & t75 & wordk;
        int t244 = state.zzH = t243 ^ t223 ^ (wordc | t237) ^ t222 ^ wordbF & (t231 & t217 ^ (wordI ^ t243) ^ t234)
                ^ state.zzH;
        int t245 = t173 ^ wordX ^ wordaS ^ t161 ^ t169 ^ state.zzo;
        state.zzo = t245;
        int wordbd = state.zzbd;
        int t246 = ~t245;
        int t247 = wordae ^ wordbd & t246;
        int wordaB = state.zzaB;
        int t248 = t148 ^ wordbY & ~((t136 | wordaB) ^ state.zzbA);
        int wordbz = state.zzbz;
        int t249 = ~wordbz;
        int t250 = t136 & ~wordaB;
        int t251 = t172 ^ wordbY & ~(state.zzce & t137);
        int wordca = state.zzca;
        int t252 = wordbY & ~(wordbM ^ t136 & ~wordca);
        int wordcj = state.zzcj;
        int t253 = t99 ^ t72 & t75;
        int t254 = t77 ^ t91 & t75;
        int t255 = t96 ^ t94;
        int t256 = t96 ^ t85 & t75;
        int t257 = t87 ^ t95;
        int t258 = t71 ^ t92 & t75;
        int t259 = t92 ^ t73;
        int t260 = t71 ^ t78 & t75;
        int t261 = t & t2;
        int t262 = wordcj & t137 ^ t141 | wordbz;
        int t263 = t136 | state.zzbg;
        int wordaN = state.zzaN;
        int t264 = t263 ^ wordaN ^ state.zzbI ^ t248 & t249 ^ state.zzQ;
        state.zzQ = t264;
        int t265 = ~t264;
        int t266 = (wordbu | t253 ^ t84 & t265) ^ (t83 ^ t80 ^ (t264 | t98)) ^ wordh;
        state.zzh = t266;
        // With h = t266 = 0b1100 and N = t240 = 0b1010: zzbw = 0b1110, zzW = zzav = h & ~N =
        // 0b0100, zzbL = 0b1000, zzbH = zzan = ~h & N = 0b0010, and zzbI = 0b0110.
        int t267 = state.zzbw = t266 | t240;
        int t268 = ~t240;
        state.zzW = t267 & t268;
        state.zzav = t266 & t268;
        state.zzbH = ~(state.zzbL = t266 & t240) & t240;
        state.zzan = ~t266 & t240;
        int t269 = state.zzbI = t266 ^ t240;
        // Compound xor: the new zzv is the old zzv xored with the expression, and it is also kept
        // in t270.
        int t270 = state.zzv ^= t259 ^ t256 & t265 ^ (wordbu | t89 ^ (t264 | t89));
        int t271 = t255 ^ (t264 | t90) ^ (t254 ^ (t264 | t97)) & ~wordbu ^ wordaf;
        state.zzcf = t271;
        int t272 = t271 & t212;
        int t273 = ~(t212 ^ t271) & t242;
        int t274 = t257 ^ t260 & t265 ^ (wordbu | t258 ^ t82 & t265) ^ state.zzV;
        state.zzV = t274;
        // zzbm = zzV & ~N, and zzar = zzbm ^ N is zzV | N. With zzV = 0b1100 and N = 0b1010 this
        // gives 0b0100 and then 0b1110.
        state.zzar = (state.zzbm = t274 & t268) ^ t240;
        state.zzba = t240 & t274;
        int t275 = (t136 | state.zzcd) ^ wordca ^ t139 ^ t262 ^ state.zzM;
        state.zzM = t275;
        // t275, the new zzM, together with t and t68 drives the block that produces zzbf, zzaa,
        // zzbZ, zzJ, zzbB and zzr.
        int t276 = ~t275;
        int t277 = t & t276;
        int t278 = t68 | t277;
        int t279 = t & t275;
        int t280 = t68 & (t275 ^ t261);
        int t281 = t275 ^ wordbC ^ t245;
        int t282 = wordae ^ t275;
        int t283 = wordbC & ~t282;
        int t284 = t282 ^ wordbC;
        int t285 = wordbC & t276;
        int t286 = t245 & t275;
        int t287 = wordU | t275;
        int t288 = t & ~t287;
        int t289 = wordae & t276;
        int t290 = wordbC & t289;
        int t291 = t245 | t290;
        int t292 = wordbC & ~t289;
        int t293 = t | t245 & (t289 ^ t290);
        int t294 = t289 | t275;
        int t295 = t245 & (t294 ^ wordbC);
        int t296 = wordU ^ t275;
        int t297 = t275 ^ t & t296;
        int t298 = t68 & ~t297;
        int t299 = t68 | t297;
        int t300 = ~t68;
        int t301 = t & ~t296 & t300;
        // zzbf combines t275 with two masked forms of t; t301 is t & ~(zzU ^ t275) & ~t68.
        state.zzbf = t275 ^ t & (wordU & t275) ^ t301;
        int t302 = t133 ^ t102;
        int t303 = t117 & t121;
        int t304 = t287 ^ t279;
        int t305 = t275 ^ t285;
        int t306 = wordU & t276;
        int t307 = t275 | t306;
        int t308 = t & t307;
        int t309 = t307 ^ t261;
        int t310 = t283 ^ t294;
        int t311 = t & ~t306;
        int t312 = t306 ^ t1;
        state.zzaa = t296 ^ t311 ^ t312 & t300;
        int t313 = (t306 ^ t288) & t300;
        int t314 = t287 ^ t311 | t68;
        int t315 = t275 & t2;
        int t316 = t312 ^ t68;
        int t317 = ~t315 & t275;
        int t318 = t317 ^ t1;
        int t319 = t318 ^ t74;
        int t320 = t318 ^ t278;
        int t321 = t299 ^ t317;
        int t322 = t317 ^ t279;
        state.zzbZ = t298 ^ t322;
        state.zzJ = t68 | t322;
        int t323 = t315 ^ t308 ^ t301;
        int t324 = t & t315 & t300 ^ t288;
        int t325 = t315 ^ t311;
        state.zzbB = t325 ^ t280;
        state.zzr = t309 ^ t68 & ~(t275 ^ t277);
        int t326 = wordae & t275;
        int t327 = (state.zzaV ^ t326) & t246;
        int t328 = ~t;
        int t329 = t275 | wordae;
        int t330 = t329 ^ t285 | t245;
        int wordw = state.zzw;
        int t331 = t275 & ~wordae;
        int t332 = wordbC & ~t331;
        int t333 = t329 ^ t332;
        int t334 = (t326 ^ t292) & t328 ^ t333 | wordw;
        int t335 = t333 ^ t295 ^ t293;
        int t336 = (t245 & ~t332 ^ t305) & t328 ^ (t284 ^ t332 & t246) ^ ~wordw & (wordbC & t326 ^ (t329 | t)) ^ state.zzD;
        state.zzD = t336;
        int t337 = wordbC & t331;
        int t338 = t337 ^ wordae;
        // zzbi is written here and also kept as t339, which selects between terms in the zzay
        // through zzbM outputs below.
        int t339 = state.zzbi = (t247 ^ (t | t337) | wordw) ^ (t281 ^ (t245 & ~t338 ^ wordae | t)) ^ wordaS;
        int wordad = state.zzad;
        int t340 = t146 ^ t150;
        int t341 = t126 ^ t134;
        int t342 = t133 ^ t129 ^ t132;
        int t343 = t124 ^ t111 & t121;
        int t344 = t119 ^ t105;
        int t345 = t116 ^ t115;
        int t346 = t104 ^ t113;
        int t347 = state.zzad = ((t338 ^ t286) & t328 ^ (t305 ^ t330) | wordw) ^ t335 ^ wordad;
        int t348 = t302 ^ t303;
        int t349 = t179 ^ t208;
        int t350 = t302 ^ t112;
        int t351 = t128 ^ t129 ^ t122;
        // Uses only values computed in this call: new zzal | (new zzV & ~new zzad).
        state.zzbg = t210 | t274 & ~t347;
        int t352 = t334 ^ (wordae ^ t285 ^ t291 ^ (t310 ^ t327) & t328) ^ state.zzZ;
        state.zzZ = t352;
        int t353 = t244 | t352;
        int t354 = t251 ^ (wordbz | t136 & ~wordaN ^ t252) ^ state.zzy;
        state.zzy = t354;
        // The new zzaL also stays in t355 for zzbJ further down.
        int t355 = state.zzaL = t130 ^ t354 & (t104 ^ t106) ^ (wordc | ~(t131 ^ t105) & t354 ^ t341) ^ wordaL;
        int t356 = ~t124 & t354 ^ (t302 ^ t123) ^ (~t351 & t354 ^ t351) & t217 ^ wordp;
        state.zzp = t356;
        state.zzbh = t356 & t268;
        state.zzaZ = t269 ^ t356;
        int t357 = t354 & t127;
        state.zzt = (wordc | t342 & t354 ^ t343) ^ (t346 ^ ~t350 & t354) ^ wordt;
        int t358 = t348 ^ ~t345 & t354 ^ (t354 & t125 ^ t344) & t217 ^ state.zzL;
        state.zzL = t358;
        state.zzn = t336 ^ t358;
        // t359 = t270 | t358 is stored unchanged into zzbV, zzaM and zzbv.
        int t359 = t270 | t358;
        state.zzbV = t359;
        state.zzbU = ~t270 & t358;
        state.zzaP = t209 & (state.zzbc = t336 & t358);
        state.zzaM = t359;
        // With D = t336 = 0b1100 and L = t358 = 0b1010: zzaA = ~D & L = 0b0010 and zzbN = D & L =
        // 0b1000.
        state.zzbN = ~(state.zzaA = ~t336 & t358) & t358;
        state.zzaC = t209 & t358;
        state.zzbv = t359;
        state.zzB = t336 | t358;
        // zzam = D & ~L = 0b0100, and zzb = zzam | L = D | L = 0b1110, the same value as zzB.
        state.zzb = (state.zzam = t336 & ~t358) | t358;
        int t360 = t340 ^ (wordbz | t250 ^ t136 & ~state.zzaH & wordbY) ^ wordS;
        state.zzS = t360;
        int t361 = t162 ^ t188 ^ t183;
        int t362 = t349 ^ ~t214 & t360 ^ t136;
        state.zzbn = t362;
        // t362, the new zzbn, combined with t212, t271, t242 and t339, yields zzay, zzaB, zzcd,
        // zzX, zzch, zzah, zzaN and zzbM.
        int t363 = t362 | t212;
        int t364 = t271 & ~t363;
        int t365 = ~t242;
        int t366 = (t363 ^ t271) & t242;
        int t367 = t271 ^ ~(t271 & t363) & t242;
        int t368 = ~t212;
        int t369 = t363 & t368;
        int t370 = t271 & ~t369;
        int t371 = (t362 ^ t370) & t242;
        int t372 = t271 & t362;
        int t373 = ~t362;
        int t374 = t212 & t373;
        int t375 = t271 & t373;
        int t376 = t362 & t242;
        int t377 = t362 & t212;
        int t378 = ~(t369 ^ t364) & t242;
        int t379 = ~t377 & t212;
        state.zzay = t271 ^ (t379 ^ t364 | t242) ^ t339 & ~(t363 ^ t372 ^ ~t379 & t242);
        int t380 = t377 ^ t271;
        state.zzaB = t339 & ~(t375 ^ t366) ^ t367;
        int t381 = t372 & t242;
        state.zzcd = t339 & (t380 & t242 ^ t212) ^ t381;
        int t382 = t362 & t368;
        state.zzX = t339 & (~(t212 ^ t375) & t242 ^ t382) ^ (t377 ^ t370 ^ t273);
        int t383 = t271 & t382 ^ t377;
        state.zzch = t380 ^ t363 & t365 ^ t339 & ~(t242 | t383);
        int t384 = t362 ^ t212;
        state.zzah = t339 & ~t381 ^ (t384 ^ t272 ^ ~(t271 & t377) & t242);
        state.zzaN = t271 & t384 ^ t377 ^ t371 ^ t339;
        state.zzbM = t339 & ~(t383 ^ t376) ^ (t374 ^ t271 & ~t384 ^ t378);
        int t385 = t213 ^ t361 & t360 ^ state.zzf;
        state.zzf = t385;
        int t386 = t136 ^ t153;
        int t387 = t140 & t142;
        int t388 = t304 ^ t313;
        int t389 = t195 ^ t201;
        int t390 = t182 ^ t180;
        int t391 = ~t244;
        // t385, the new zzf, mixed with t244 and t352, yields the group of outputs that ends with
        // zzcg.
        state.zzbk = t244 | t385;
        int t392 = t385 ^ t352;
        int t393 = t244 | t392;
        state.zzaQ = t392 ^ t393;
        state.zzbd = t392 ^ t244;
        int t394 = t385 & t391;
        state.zzaW = t392 ^ t394;
        int t395 = t352 & ~t385;
        // (x & ~y) ^ x equals x & y, so zzbX is t395 & t244. With x = 0b1100 and t244 = 0b1010,
        // the result is 0b1000.
        state.zzbX = t395 & t391 ^ t395;
        int t396 = ~t352;
        int t397 = t385 & t396;
        state.zzaE = t397 & t391;
        int t398 = t385 & t352;
        state.zzce = t398;
        int t399 = ~t398 & t352;
        int t400 = t244 | t399;
        state.zzbP = t398 ^ t400;
        state.zzca = t399 ^ t400;
        state.zzag = t385 ^ t400;
        state.zzaX = t398 ^ t244;
        state.zzcl = t398 & t391;
        int t401 = t385 | t352;
        int t402 = t401 & t391;
        state.zzC = t399 ^ t402;
        state.zzbA = (t244 | t401) ^ t401;
        state.zzau = t398 ^ t402;
        state.zzcn = t401 ^ t353;
        int t403 = t401 & t396 | t244;
        state.zzbt = t352 ^ t403;
        state.zzcc = t397 ^ t403;
        state.zzaV = t401 ^ t393;
        state.zzaz = t401 ^ t394;
        // This zzcg is read at the start of the next call as the first term of the new zzE.
        state.zzcg = t395 ^ t394;
        state.zzx = t219 ^ t360 & t389 ^ t26;
        int t404 = t360 & ~t218 ^ t390 ^ wordbl;
        state.zzbl = t404;
        // zzaD = zzbl & ~zzbE and zzaK = zzbl & zzbE. With zzbl = 0b1100 and zzbE = 0b1010, they
        // are 0b0100 and 0b1000.
        state.zzaK = ~(state.zzaD = t404 & t365) & t404;
        state.zzcb = t404 & t242;
        // zzbS = ~zzbl & zzbE = 0b0010, and zzaH = zzbS | zzbl = zzbE | zzbl = 0b1110, the value
        // stored in zzas on the next line.
        state.zzaH = (state.zzbS = ~t404 & t242) | t404;
        state.zzas = t242 | t404;
        state.zzbJ = t355 & t404;
        // t405, the new zza, with its complement t406 selects between t316, t320 and the other
        // zzM-block terms for zzat, zzao and zzbr.
        int t405 = t176 ^ wordaf & (wordP & ~(t152 ^ t136 & t142) ^ (t386 ^ t387)) ^ state.zza;
        state.zza = t405;
        state.zzat = t316 ^ (t405 | t388);
        state.zzao = t320 ^ (t405 | t324);
        int t406 = ~t405;
        int wordak = state.zzak;
        // zzbr accumulates by xor, like zzab and zzv.
        state.zzbr = (t319 ^ t323 & t406) & wordak ^ (t325 ^ t313 ^ (t309 ^ t314 | t405)) ^ state.zzbr;
        int t407 = t405 & t107;
        int t408 = wordq & (t100 | t407) ^ t405;
        state.zzR = t408;
        state.zzaY = t354 & (t408 ^ t109);
        int t409 = state.zzcj = wordq & t407;
        int t410 = wordi & ~t407;
        state.zzbR = t407 ^ t409;
        state.zzbo = ~(t70 ^ t321 & t406) & wordak;
        int t411 = t405 | t100;
        int t412 = wordq & ~t411;
        state.zzby = t412;
        state.zzaO = wordak & ~(t412 ^ t135 ^ t357);
        state.zzbO = wordi & ~(t411 ^ t103);
        state.zzci = wordi & ~(t411 ^ wordq);
        int t413 = t100 & t406;
        // Since t413 = t100 & ~t405, zzap is t100 & t405, and zzaI xors it with zzq & t100.
        state.zzaI = (state.zzap = t100 & ~t413) ^ t103;
        state.zzaS = wordq & t413;
        int t414 = t413 ^ wordq;
        int t415 = ~wordi & t414;
        state.zzaq = t354 & ~t415;
        state.zzbW = t414 ^ t410;
        state.zzck = t354 & (t412 ^ t415);
        // (zzq & a) ^ a equals a & ~zzq, where a = t405.
        state.zzaf = wordq & t405 ^ t405;
        // zzaU = t405 ^ t100 is stored first, then ((zzaU ^ zzq) & zzi) ^ t408 goes to zzbD. The
        // old zzbD was already consumed near the top, in t148.
        state.zzbD = ((state.zzaU = t405 ^ t100) ^ wordq) & wordi ^ t408;
    }
}
