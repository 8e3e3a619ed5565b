#!/usr/bin/env bash
# Run by Maven (exec, generate-sources) after dependency:copy-dependencies put the AARs in target/aar/.
# Usage: android-res.sh <target-dir> <framework-res.apk> [extra:app:packages]   
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$1; FW=$2; EXTRA=${3:-}
AAR=$T/aar; X=$T/aar-x; CLS=$T/classes; GEN=$T/generated-sources/r; OUT=$T/android
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$X" "$CLS/.aar-stamps" "$OUT/assets"

res=(); libs=()
shopt -s nullglob
for a in "$AAR"/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n
  if [ ! -f "$CLS/.aar-stamps/$n" ] || [ "$a" -nt "$CLS/.aar-stamps/$n" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -qq -o "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
    if [ -d "$d/res" ]; then
      # aapt2-only syntax that Debian's aapt (v1) rejects: <id name=..>, format= on an android:* attr ref
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt v1 rejects a forward "@id/x" (declared later in the file with @+id): make every ref "@+id/"
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$CLS/.aar-stamps/$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res"); libs+=("$d")
  fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"

rm -rf "$GEN" "$OUT/j"; mkdir -p "$GEN" "$OUT/j"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res[@]}" \
  -A "$OUT/assets" \
  -I "$FW" \
  -J "$OUT/j" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

gen() { # gen <package> [library R.txt]
  local dir=$GEN/${1//.//}; mkdir -p "$dir"
  awk -v pkg="$1" -f "$BASE/build-tools/rgen.awk" ${2:+"$2"} "$OUT/R.txt" > "$dir/R.java"
}
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
declare -A done_pkgs=([androidx.cardview]=1) # its R is the first commit's src/main/java/androidx/cardview/R.java
for p in "$app" ${EXTRA//:/ }; do gen "$p"; done_pkgs[$p]=1; done
for d in "${libs[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$p" ] || [ -n "${done_pkgs[$p]:-}" ] && continue
  if [ -s "$d/R.txt" ]; then gen "$p" "$d/R.txt"; else gen "$p"; fi
  done_pkgs[$p]=1
done
echo "aapt: $OUT/resources.ap_ ; R.java for ${#done_pkgs[@]} packages ($(du -sh "$GEN" | cut -f1))"
