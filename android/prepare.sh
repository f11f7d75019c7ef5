#!/usr/bin/env bash
# Called by the Maven build (generate-sources): unpacks the AAR libraries onto the class path,
# compiles the Android resources with Debian's aapt into R classes and writes Robolectric's config.
# Usage: prepare.sh <basedir> <target>
set -euo pipefail
BASE="$1"
TARGET="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip
  else
    echo "missing aapt/android-framework-res/unzip: run 'apt-get install aapt android-framework-res unzip'" >&2
    exit 1
  fi
fi

AAR_DIR="$TARGET/aar"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/aapt"
OUT="$TARGET/android"
rm -rf "$AAR_DIR" "$GEN" "$OUT"
mkdir -p "$AAR_DIR" "$CLASSES" "$GEN" "$OUT/ids-res/values" "$OUT/assets"

# 1. Unpack each AAR and put its classes on the class path (target/classes).
for aar in "$TARGET"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$AAR_DIR/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" || [ $? -eq 11 ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$CLASSES" || [ $? -eq 11 ]
  done
  # 2. Rewrite library values that aapt 1 rejects.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
done

# 3. Declare every @+id up front, so forward @id references resolve in aapt 1.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$AAR_DIR"/*/res 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$OUT/ids-res/values/ids.xml"

# 4. aapt: the app's resources first, then the libraries', then the ids.
RES_ARGS=(-S "$BASE/src/main/res")
for dir in "$AAR_DIR"/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
done
RES_ARGS+=(-S "$OUT/ids-res")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 5. An R class for each library package, with the symbols of its R.txt at their final values.
for dir in "$AAR_DIR"/*/; do
  [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] || continue
  pdir="$GEN/$(echo "$pkg" | tr . /)"
  [ -f "$pdir/R.java" ] && continue
  mkdir -p "$pdir"
  awk 'NR==FNR { if ($1 == "int[]") key = $2 " " $3; else key = $2 " " $3; want[key] = 1; next }
       (($2 " " $3) in want) { print }' "$dir/R.txt" "$OUT/R.txt" | sort -k2,2 -s | awk -v pkg="$pkg" '
    BEGIN { print "package " pkg ";"; print "public final class R {"; cur = "" }
    {
      if ($2 != cur) { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
      name = $3; $1 = $1; val = ""
      for (i = 4; i <= NF; i++) val = val (i > 4 ? " " : "") $i
      if ($1 == "int[]") print "    public static final int[] " name " = " val ";"
      else print "    public static final int " name " = " val ";"
    }
    END { if (cur != "") print "  }"; print "}" }' > "$pdir/R.java"
done

# 6. Robolectric's view of the app: manifest, resources, assets and the compiled resource table.
ASSETS="$BASE/src/main/assets"
[ -d "$ASSETS" ] || ASSETS="$OUT/assets"
PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
