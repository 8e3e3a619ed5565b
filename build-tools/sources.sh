#!/usr/bin/env bash
# Run by Maven (exec, generate-sources): mirrors src/main/java into <target>/src-main, less the files that
# build-tools/excluded-sources.txt names (one "path # reason" a line, paths relative to src/main/java).
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=$1/src-main
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$BASE/src/main/java" "$OUT" 2>/dev/null || cp -a "$BASE/src/main/java" "$OUT"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -f "$OUT/$path"; n=$((n + 1))
done < "$BASE/build-tools/excluded-sources.txt"
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
